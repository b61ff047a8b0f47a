// Stand-in for SnappyDB's SnappydbException (com.snappydb), written from this project's calls; not the maker's code.
package com.snappydb;

/**
 * Any failure of the store.
 */
public class SnappydbException extends Exception {

    public SnappydbException(String message) {
        super(message);
    }

    public SnappydbException(String message, Throwable cause) {
        super(message, cause);
    }
}
