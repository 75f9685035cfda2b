// Stand-in for the app's backend: one route of the stub server.
package com.iflytek.stubserver;

public interface StubHandler {
    /** Returns the answer: serialized as JSON, or sent as image/png when it is a byte[]. */
    Object handle(StubRequest req) throws Exception;
}
