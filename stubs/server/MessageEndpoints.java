/*
 * Part of the backend stand-in (see SellerServer): the message area's endpoints.
 */
package server;

class MessageEndpoints {

    static void register(final SellerServer server) {
        final State state = server.state;
    }
}
