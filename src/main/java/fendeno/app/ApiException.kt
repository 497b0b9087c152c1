package fendeno.app

/** A refusal from the backend: its HTTP status and its message. */
class ApiException(val statusCode: Int, message: String) : Exception(message)
