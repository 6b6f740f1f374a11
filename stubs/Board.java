// Stand-in for the I/O board that blue.Blu_Obj drives, a device not had here.
// Start: java stubs/Board.java KEY [PORT] (port 5050 by default).
import java.io.*;
import java.net.*;

public class Board {
    public static void main(String[] args) throws IOException {
        int[] value = new int[12]; // pin i of port c at i, of port d at 6+i
        int[] notify = new int[12];
        ServerSocket server = new ServerSocket(args.length > 1 ? Integer.parseInt(args[1]) : 5050);
        System.out.println("board on port " + server.getLocalPort());
        while (true) {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
                boolean auth = false;
                for (String line; (line = in.readLine()) != null; ) {
                    char command = line.charAt(0);
                    int answer = -1;
                    if (command == 'A') {
                        auth = line.substring(1).equals(args[0]);
                        answer = auth ? 0 : -1;
                    } else if (auth && command == 'L') {
                        answer = 0;
                        for (int i = 0; i < value.length; i++) {
                            answer |= (value[i] & notify[i]) << i;
                        }
                    } else if (auth) {
                        int pin = (line.charAt(1) == 'd' ? 6 : 0) + line.charAt(2) - '0';
                        answer = command == 'G' ? value[pin] : 0;
                        if (command == 'N' || command == 'n') {
                            notify[pin] = command == 'N' ? 1 : 0;
                        } else if (command != 'G') {
                            value[pin] = command == 'S' ? 1 : 0;
                        }
                    }
                    out.println(answer);
                }
            }
        }
    }
}
