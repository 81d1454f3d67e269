// Stand-in for androidx.compose.foundation.contextmenu's menu content under its obfuscated name.
package p;

public final class c_2 {
}
