/*
 * Part of the backend stand-in (see SellerServer): the auth area's endpoints.
 */
package server;

class AuthEndpoints {

    static void register(final SellerServer server) {
        final State state = server.state;
    }
}
