/*
 * Unchecked error that carries a server-side int code alongside the message.
 */
package com.lanlelia.commonlib.network.http.exception;

/**
 * 指代服务器返回的错误
 */
public class ServerException extends RuntimeException {
  public int code;
  public ServerException(int code, String message) {
    super(message);
    this.code = code;
  }

}
