/*
 * Times one run of calculate and prints its duration and result without waiting for input.
 */
package de.ellalix.gc;

/**
 * Das ultimative Programm zum Berechnen einer Antwort auf alle Fragen. Beachten Sie die Ausgaben auf der Konsole.
 * 
 */
@SuppressWarnings("unused")
public class AnswerForAllQuestions2 {

    private static String calculate() {
        String answer = "42";
        for (int i = 0; i < 50000; i++) {
            String line = "";
            for (int j = 0; j < 1000; j++) {
                line += ".";
                // True for j = 0, 100, …, 900, giving 10 newlines per line, so each line is 1010
                // characters long.
                if (j % 100 == 0) {
                    line += "\n";
                }
            }
            answer += line;
            line = "";
        }
        // The length is 2 + 50000 × 1010 = 50,500,002 characters, and main prints all of it.
        return answer;
    }

    public static void main(String[] args) {
        System.gc();
        System.out.println("\n> Beginne mit der Berechnung:");

        long start = System.currentTimeMillis();
        String answer = calculate();
        long stop = System.currentTimeMillis();
        System.out.println("\n> Die Berechnung dauerte " + (stop - start) + " ms.");

        System.out.println("> Die Antwort auf alle Fragen lautet: " + answer);
    }

}
