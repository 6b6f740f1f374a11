/*
 * Starts the stub board as a separate process on port 5051 with key "allaa", and points Blu_Obj at
 * it before any test connects. One test runs Main.main with System.out captured and checks the
 * printed lines, while the other drives Blu_Obj directly. Both tests share one board process,
 * which keeps pin values and notify flags across connections, so state left by one test is seen by
 * the next.
 */
package valrirex;

import static org.junit.Assert.*;

import blue.Blu_Obj;
import java.io.*;
import org.junit.*;

public class MainTest {
    private static Process board;

    @BeforeClass
    public static void startBoard() throws IOException {
        board = new ProcessBuilder("java", "stubs/Board.java", "allaa", "5051").start();
        // Reading the board's first printed line blocks until its server socket is bound, so the
        // first connection is not refused.
        new BufferedReader(new InputStreamReader(board.getInputStream())).readLine();
        // This must be set before any Blu_Obj is built, because the constructor reads the port.
        System.setProperty("blue.port", "5051");
    }
    @AfterClass
    public static void stopBoard() {
        board.destroy();
    }
    @Test
    public void mainRunsEachJob() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Main.main(new String[0]);
        } finally {
            // Restoring stdout in finally keeps later output visible even if main throws.
            System.setOut(stdout);
        }
        String text = printed.toString();
        assertTrue(text.contains("invalid usage of blue_SetPinNotify returns -1"));
        assertTrue(text.contains("returns 1\nblue_GetPinValue returns 0\nblue_Notify changes returns 01 for c and 00 for d"));
        assertTrue(text.contains("blue_PinClearNotify returns 0\nblue_Notify changes returns 00 for c"));
    }
    @Test
    public void refusesWrongKeyAndOtherPortsAndNotifiesPortD() {
        Blu_Obj iot_obj = new Blu_Obj();
        iot_obj.blue_SetAuth('a', 'l', 'l', 'a', 'b');
        // With a wrong key the board stays unauthenticated, so even a valid pin call on the next
        // line is answered with -1.
        assertEquals(-1, iot_obj.blue_Auth());
        assertEquals(-1, iot_obj.blue_SetPinValue('c', 1));
        iot_obj.blue_SetAuth('a', 'l', 'l', 'a', 'a');
        assertEquals(0, iot_obj.blue_Auth());
        // Port 'e' is rejected in pinCall without reaching the board.
        assertEquals(-1, iot_obj.blue_SetPinValue('e', 1));
        iot_obj.blue_SetPinNotify('d', 1);
        iot_obj.blue_SetPinValue('d', 1);
        iot_obj.blue_NotifyChanges();
        iot_obj.blue_ClearPinValue('d', 1); // Main expects d[1] low
        iot_obj.blue_disconnect();
        // d[1] is 1 because blue_NotifyChanges filled it before the clear, and blue_ClearPinValue
        // changes only the board, not d.
        assertEquals(1, iot_obj.d[1]);
    }
}
