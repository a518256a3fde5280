package com.example.baselibrary.http;

/**
 * Unchecked and fieldless, so callers need not declare it.
 */
public class NetWorkCodeException$ServerException extends RuntimeException {
}
