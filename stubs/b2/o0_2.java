// Stand-in for the row/column parent data of androidx.compose.foundation.layout under its obfuscated name.
package b2;

public class o0_2 {
}
