// Stand-in for an ads-internal listener type (obfuscated); only its type is used.
package tasks;

public interface ActionListener {
}
