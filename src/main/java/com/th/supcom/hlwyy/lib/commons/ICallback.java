package com.th.supcom.hlwyy.lib.commons;

/**
 * Result callback: code "0" means success, any other code a failure.
 */
public interface ICallback<T> {
    void callback(String code, String msg, T data);
}
