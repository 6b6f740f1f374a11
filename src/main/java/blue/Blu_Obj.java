/*
 * Connects once, on construction, to the host and port given by the blue.host and blue.port system
 * properties. Each public call then writes one command line and parses one integer reply line. Pin
 * calls are checked locally first: a port other than 'c' or 'd', or a pin outside 0 to 5, gives -1
 * without sending anything. blue_SetAuth must come before blue_Auth, or the key sent is "null".
 * blue_NotifyChanges fills the shared c and d arrays from a bit mask, and I/O failures surface as
 * UncheckedIOException.
 */
package blue;

import java.io.*;
import java.net.Socket;

// Client of the I/O board: one line each way per call over a TCP socket; -1 means refused.
public class Blu_Obj {
    /**
     * c and d hold the last notified level, 0 or 1, of each of six pins; the length of c also
     * bounds the pin numbers that pinCall accepts.
     */
    public int[] c = new int[6];
    public int[] d = new int[6];
    private String key;
    private Socket socket;
    private BufferedReader in;
    private PrintWriter out;

    public Blu_Obj() {
        try {
            socket = new Socket(System.getProperty("blue.host", "localhost"), Integer.getInteger("blue.port", 5050));
            in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            out = new PrintWriter(socket.getOutputStream(), true);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    private int send(String line) {
        out.println(line);
        try {
            // If the peer closes the connection, readLine returns null and parseInt throws
            // NumberFormatException rather than an IOException.
            return Integer.parseInt(in.readLine());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    private int pinCall(char command, char port, int pin) {
        if (port != 'c' && port != 'd' || pin < 0 || pin >= c.length) {
            return -1;
        }
        // The line has no separators, for example 'S', 'd', 3 gives "Sd3", so only single-digit
        // pins fit.
        return send("" + command + port + pin);
    }
    public void blue_SetAuth(char k1, char k2, char k3, char k4, char k5) {
        key = new String(new char[] {k1, k2, k3, k4, k5});
    }
    public int blue_Auth() {
        return send("A" + key);
    }
    public int blue_SetPinNotify(char port, int pin) {
        return pinCall('N', port, pin);
    }
    public int blue_PinClearNotify(char port, int pin) {
        return pinCall('n', port, pin);
    }
    public int blue_SetPinValue(char port, int pin) {
        return pinCall('S', port, pin);
    }
    public int blue_ClearPinValue(char port, int pin) {
        return pinCall('C', port, pin);
    }
    public int blue_GetPinValue(char port, int pin) {
        return pinCall('G', port, pin);
    }
    // Bit i is pin i of c, bit 6+i pin i of d.
    public void blue_NotifyChanges() {
        int bits = send("L");
        // A refused call leaves c and d holding their previous values.
        if (bits == -1) {
            return;
        }
        for (int i = 0; i < c.length; i++) {
            // For example, a reply of 65 (binary 1000001) sets c[0] and d[0] to 1 and every other
            // pin to 0.
            c[i] = bits >> i & 1;
            d[i] = bits >> c.length + i & 1;
        }
    }
    public void blue_disconnect() {
        try {
            socket.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
