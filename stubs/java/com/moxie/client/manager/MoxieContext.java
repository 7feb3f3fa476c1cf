// Stand-in for Moxie's MoxieContext (com.moxie.client.manager): finish() would close the SDK's own screen,
// which the stand-in does not have, so it does nothing.
package com.moxie.client.manager;

public class MoxieContext {
    public void finish() {
    }
}
