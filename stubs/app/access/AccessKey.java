// Stand-in for the key type of a library's state store interface (only its type is used).
package app.access;

public class AccessKey {
}
