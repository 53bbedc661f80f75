/*
 * Part of the backend stand-in (see SellerServer): the order area's endpoints.
 */
package server;

class OrderEndpoints {

    static void register(final SellerServer server) {
        final State state = server.state;
    }
}
