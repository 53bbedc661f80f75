/*
 * Part of the backend stand-in (see SellerServer): the buy area's endpoints.
 */
package server;

class BuyEndpoints {

    static void register(final SellerServer server) {
        final State state = server.state;
    }
}
