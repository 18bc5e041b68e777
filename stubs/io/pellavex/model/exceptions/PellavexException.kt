// Stands in for the Pellavex SDK's error (see io.pellavex.Pellavex).
package io.pellavex.model.exceptions

class PellavexException(message: String) : Exception(message)
