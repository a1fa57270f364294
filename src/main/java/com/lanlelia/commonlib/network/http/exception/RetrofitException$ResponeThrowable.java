/*
 * Pairs a caught throwable, kept as the cause, with an int code; the constructor leaves the
 * message field null.
 */
package com.lanlelia.commonlib.network.http.exception;

/**
 * Wraps an error together with a code describing its kind.
 */
public class RetrofitException$ResponeThrowable extends Exception {
   public int code;
   public String message;

   public RetrofitException$ResponeThrowable(Throwable throwable, int code) {
      super(throwable);
      this.code = code;
   }
}
