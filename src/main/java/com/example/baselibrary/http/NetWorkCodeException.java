/*
 * Holds the network layer's exception types: ResponseThrowable carries a numeric code and its own
 * message, and ServerException adds nothing to RuntimeException.
 */
package com.example.baselibrary.http;

public class NetWorkCodeException {

    public static class ResponseThrowable extends Exception {
        public int code;
        public String throwMessage;

        @Override
        public String getMessage() {
            // Reads throwMessage, since no constructor passes a message to Exception.
            return throwMessage;
        }

        @Override
        public String toString() {
            return new StringBuilder("ResponseThrowable{code=").append(code).append(", throwMessage='")
                    .append(throwMessage).append('\'').append('}').toString();
        }
    }

    public static class ServerException extends RuntimeException {
    }
}
