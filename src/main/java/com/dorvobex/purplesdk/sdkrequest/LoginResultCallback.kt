package com.dorvobex.purplesdk.sdkrequest

import app.m3u.login.SdkCallback
import auth.AuthRequestParams

/**
 * Receives the M3U playlist download started by PSLoginRequestInitLambda (M3U login). The
 * handling is LoginSdkCallback2's: the stream response runs PsConfigTask with the login params
 * (playlist name, URL, EPG URL), then tracks the login and reports success 1; a transport
 * failure reports error 1.
 */
internal class LoginResultCallback(
    loginRequest: PSLoginRequest,
    params: AuthRequestParams
) : SdkCallback by LoginSdkCallback2(loginRequest, params)
