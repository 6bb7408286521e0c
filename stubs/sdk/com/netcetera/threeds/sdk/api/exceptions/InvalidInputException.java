// Stand-in for the Netcetera 3DS SDK (private repository, not served): InvalidInputException.
package com.netcetera.threeds.sdk.api.exceptions;

public class InvalidInputException extends RuntimeException {
    public InvalidInputException(String message) {
        super(message);
    }

    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
