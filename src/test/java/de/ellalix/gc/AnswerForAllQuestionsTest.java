/*
 * Runs each of the three programs through its main method and checks what they print. The run
 * helper swaps System.in for a stream that answers every read with Enter and snapshots the output
 * printed so far. It also swaps System.out for a buffer, and restores both streams afterwards.
 * Each test compares the printed text and the number of snapshots, which shows how often and when
 * a program waited for Enter.
 */
package de.ellalix.gc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Startet die drei Programme über ihr main, wie ein Benutzer, und liest ihre Ausgaben.
 */
class AnswerForAllQuestionsTest {

    /**
     * The tests only check that this line is contained somewhere in the output, so other printed
     * lines do not affect them.
     */
    private static final String ANSWER = "> Die Antwort auf alle Fragen lautet: 42 (28950000)";

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    // What had been printed when each Enter was read; every read is one Enter press.
    private final List<String> printedAtEnter = new ArrayList<>();

    /**
     * Each read always returns a newline and never end of stream, so a program waiting for Enter
     * continues at once.
     */
    private final InputStream enter = new InputStream() {
        @Override
        public int read() {
            printedAtEnter.add(out.toString(StandardCharsets.UTF_8));
            return '\n';
        }
    };

    private String run(Runnable main) {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        System.setIn(enter);
        // Autoflush pushes each println into the buffer before the next read takes its snapshot.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            main.run();
        } finally {
            // Restoring in finally keeps the swapped streams from leaking into other tests when
            // main throws.
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void headlessPrintsTheAnswerWithoutWaiting() {
        String printed = run(() -> AnswerForAllQuestions.main(new String[] {"--headless"}));

        assertTrue(printed.contains(ANSWER));
        assertFalse(printed.contains("Option --headless not set."));
        // No snapshot means System.in was never read.
        assertEquals(0, printedAtEnter.size());
    }

    @Test
    void otherFirstArgumentWaitsForEnterBeforeAndAfterTheCalculation() {
        String printed = run(() -> AnswerForAllQuestions.main(new String[] {"-headless"}));

        assertTrue(printed.contains("Option --headless not set."));
        assertTrue(printed.contains(ANSWER));
        assertEquals(2, printedAtEnter.size());
        // The first snapshot lacks "läuft", so the first wait happens before that text is printed.
        assertFalse(printedAtEnter.get(0).contains("läuft"));
        assertTrue(printedAtEnter.get(1).contains(ANSWER));
    }

    @Test
    void secondProgramPrintsTheWholeAnswer() {
        String printed = run(() -> AnswerForAllQuestions2.main(new String[0]));

        // Takes everything after "lautet: " up to the final line separator, and expects 50500002
        // characters.
        int start = printed.indexOf("lautet: ") + "lautet: ".length();
        String answer = printed.substring(start, printed.length() - System.lineSeparator().length());
        assertEquals(50500002, answer.length());
        assertTrue(answer.startsWith("42.\n"));
    }

    @Test
    void thirdProgramPrintsTheAnswerAfterTwoEnterPresses() {
        String printed = run(() -> AnswerForAllQuestions3.main(new String[0]));

        assertTrue(printed.contains(ANSWER));
        assertEquals(2, printedAtEnter.size());
    }

}
