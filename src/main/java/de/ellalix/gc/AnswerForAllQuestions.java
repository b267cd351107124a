/*
 * Runs a timed, allocation-heavy string computation and prints its duration and a result string.
 * main waits for Enter before and after the run unless the first argument is "--headless",
 * requests a collection, then times calculate with wall-clock milliseconds. Each += in calculate
 * creates a new String.
 */
package de.ellalix.gc;

import java.io.IOException;

/**
 * Das ultimative Programm zum Berechnen einer Antwort auf alle Fragen. Beachten Sie die Ausgaben auf der Konsole.
 * 
 */
@SuppressWarnings("unused")
public class AnswerForAllQuestions {

    public static final int FIRST_LOOP_COUNT = 1000;
    public static final int SECOND_LOOP_COUNT = 6000;

    private static String calculate() {
        String all = "";
        for (int i = 0; i < FIRST_LOOP_COUNT; i++) {
            String line = "";
            for (int j = 0; j < SECOND_LOOP_COUNT; j++) {
                line += "." + j;
                // True for j = 0, 100, …, 5900, so each line gets 60 newlines.
                if (j % 100 == 0) {
                    line += "\n";
                }
            }
            all += line;
        }
        // The length depends only on the two constants, so every run returns the same string.
        return "42 (" + all.length() + ")";
    }

    public static void main(String[] args) {
        // Checking the length first keeps args[0] from throwing when no arguments are given.
        boolean nowait = args.length > 0 && args[0].equals("--headless");
        if (!nowait) {
            System.out.println("Option --headless not set.");
        }
        System.gc();
        System.out.println("\n> Enter drücken zum Starten der Berechnung");
        waitForEnter(nowait);

        System.out.println("\n> Die Berechnung läuft...");
        long start = System.currentTimeMillis();
        String answer = calculate();
        long stop = System.currentTimeMillis();
        System.out.println("\n> Die Berechnung dauerte " + (stop - start) + " ms.");

        System.out.println("> Die Antwort auf alle Fragen lautet: " + answer);

        waitForEnter(nowait);
    }

    private static void waitForEnter(boolean nowait) {
        if (!nowait) {
            try {
                System.in.read();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
