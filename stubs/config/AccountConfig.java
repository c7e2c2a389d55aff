// Stand-in for a sign-in library's account options (never built here).
package config;

public class AccountConfig {
}
