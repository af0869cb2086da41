/*
 * Subclasses OnboardingSupportFragment while adding no views of its own: the background, content
 * and foreground factories all return null, and each page title is whatever getPage returns for
 * the same index.
 */
package com.alletec.player.fragments.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The onboarding that activity_on_boarding shows: the three pages of [OnboardingSupportFragment]
 * with its own views only; the description line repeats the page's name.
 */
class OnboardingFragment : OnboardingSupportFragment() {

    override fun getPageTitle(pageIndex: Int): CharSequence? = getPage(pageIndex)

    override fun createBackgroundView(inflater: LayoutInflater?, container: ViewGroup?): View? = null

    override fun createContentView(inflater: LayoutInflater?, container: ViewGroup?, title: CharSequence?): View? = null

    override fun createForegroundView(inflater: LayoutInflater?, container: ViewGroup?): View? = null
}
