/*
 * Part of the backend stand-in (see SellerServer): the account area's endpoints.
 */
package server;

class AccountEndpoints {

    static void register(final SellerServer server) {
        final State state = server.state;
    }
}
