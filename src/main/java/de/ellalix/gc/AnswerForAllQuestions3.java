package de.ellalix.gc;

import java.io.IOException;

/**
 * Das ultimative Programm zum Berechnen einer Antwort auf alle Fragen. Beachten Sie die Ausgaben auf der Konsole.
 * 
 */
@SuppressWarnings("unused")
public class AnswerForAllQuestions3 {

    // Eine Konstante mit der Anzahl an ObjectReferenzen erste Generation.
    private static final int NUMBER_OF_OLD_REFERENCES = 500000;

    // Eine Konstante mit der Grösse der Daten, die in den Objektreferenzen der
    // ersten Generation gehalten wird in Bytes.
    private static final int DATA_SIZE_OF_REFERENCE_OBJECTS = 1000;

    // Eine Konstante, die bestimmt, wie oft die äussere Schleife durchlaufen
    // wird.
    private static final int LOOP_COUNT_OUTER = 1000;

    // Eine Konstante, die bestimmt, wie oft die innere Schleife durchlaufen
    // wird.
    private static final int LOOP_COUNT_INNER = 6000;

    // Kopf der verketteten Liste von Objektreferenzen der ersten Generation.
    private ObjectReference ref;

    /**
     * Initialisert die verkettete Liste von ObjectReferences mit der definierten Grösse in den Konstanten.
     */
    public void init() {
        // Keeps 500000 arrays of 1000 bytes, about 500 MB, reachable from ref while app lives; a
        // smaller heap makes init throw OutOfMemoryError.
        for (int i = 0; i < NUMBER_OF_OLD_REFERENCES; i++) {
            // Prepends, so ref is the newest node and the first one created ends the chain with
            // null.
            ref = new ObjectReference(ref, new byte[DATA_SIZE_OF_REFERENCE_OBJECTS]);
        }
    }

    /**
     * Berechnet eine Zeichenkette mit einer Länge, die dem Ausgang der Berechnung entspricht.
     * 
     * @return Ein String mit der Grösse, die die Antwort auf alle Fragen hat.
     */
    public String calculate() {
        // Same work as AnswerForAllQuestions; the result is always "42 (28950000)".
        String all = "";
        for (int i = 0; i < LOOP_COUNT_OUTER; i++) {
            String line = "";
            for (int j = 0; j < LOOP_COUNT_INNER; j++) {
                line += "." + j;
                if (j % 100 == 0) {
                    line += "\n";
                }
            }
            all += line;
        }
        return "42 (" + all.length() + ")";
    }

    /**
     * Startet die Anwendung und geht schrittweise vor.
     */
    public static void main(String[] args) {
        System.gc();
        System.out.println("\n> Enter drücken zum Starten der Berechnung");
        // No headless option here; both prompts always block on standard input.
        waitForEnter();

        System.out.println("\n> Initialisiere...");
        AnswerForAllQuestions3 app = new AnswerForAllQuestions3();
        // Runs before timing, so garbage from the calculation is collected while the whole list is
        // still live.
        app.init();

        System.out.println("\n> Die Berechnung läuft...");
        long start = System.currentTimeMillis();
        String answer = app.calculate();
        long stop = System.currentTimeMillis();
        System.out.println("\n> Die Berechnung dauerte " + (stop - start) + " ms.");

        System.out.println("> Die Antwort auf alle Fragen lautet: " + answer);

        waitForEnter();
    }

    /**
     * Bis der Benutzer eine Taste drückt wird gestoppt.
     */
    private static void waitForEnter() {
        try {
            System.in.read();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
