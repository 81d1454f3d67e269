// Stand-in for androidx.compose.foundation.MutatePriority under a readable name (app.foundation.MutatePriority).
package app.foundation;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
