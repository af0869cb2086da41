/*
 * Deletes the stored connection whose uid equals connectionId from the database.
 */
package app.parse

suspend fun deleteConnectionPermanent(authData: AuthData, connectionId: Long){
    authData.database.connectionInfoDao.deleteConnectionByUid(connectionId)
}
