// Stand-in for an ads-internal listener argument (obfuscated); only its type is used.
package tasks;

public class ListenerArg {
}
