/*
 * Part of the backend stand-in (see SellerServer): the part area's endpoints.
 */
package server;

class PartEndpoints {

    static void register(final SellerServer server) {
        final State state = server.state;
    }
}
