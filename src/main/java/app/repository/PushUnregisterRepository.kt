package app.repository

import g.b.y

interface PushUnregisterRepository {
    fun unregisterPush(registration: String): y<Boolean>
}
