/*
 * A runtime exception that carries an integer code beside its message.
 */
package com.gardario.haofangfa.tv.http

class HttpException(message: String, val code: Int) : RuntimeException(message)
