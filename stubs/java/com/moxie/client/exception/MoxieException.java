// Stand-in for Moxie's MoxieException (com.moxie.client.exception): an SDK failure.
package com.moxie.client.exception;

public class MoxieException extends Exception {
}
