package br.com.melrevia.android.apps.gardatra.model

// Outcome of deleting one deal on the server
sealed class DeletionResult(val id: String) {
    class Success(id: String) : DeletionResult(id)
    class Error(id: String, val errorMessage: String?) : DeletionResult(id)
}
