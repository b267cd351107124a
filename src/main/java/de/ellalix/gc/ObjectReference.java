package de.ellalix.gc;

public class ObjectReference {

	private ObjectReference reference; // Indikator auf Aufbau einer verketteten
										// Liste
	private byte[] data; // Beispieldaten fuer Speicherverbrauch

	/**
	 * Konstruktor
	 *
	 * @param reference nächstes Element der Referenzkette oder null
	 * @param data Beispieldaten
	 */
	public ObjectReference(final ObjectReference reference, final byte[] data) {
		this.reference = reference;
		this.data = data;
	}

	/**
	 * Rekursive Berechnung der Datengrösse inkl. der Referenzkette
	 *
	 * @return Summe der Datenlängen in Bytes
	 */
	public long size() {
		// One stack frame per node, so long chains can overflow the stack; data must be non-null.
		// Three 1000-byte nodes give 3000.
		if (reference != null) {
			return data.length + reference.size();
		}
		return data.length;
	}

}
