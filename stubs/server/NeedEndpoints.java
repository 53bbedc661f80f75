/*
 * Part of the backend stand-in (see SellerServer): the need area's endpoints.
 */
package server;

class NeedEndpoints {

    static void register(final SellerServer server) {
        final State state = server.state;
    }
}
