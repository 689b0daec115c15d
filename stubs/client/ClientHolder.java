// Stand-in for a library client holding its connection.
package client;

import connection.Connection;

public class ClientHolder {
    public Connection connection;
}
