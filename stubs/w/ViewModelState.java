// Stand-in for androidx.compose.foundation.lazy.LazyListState under a second name (w.ViewModelState): a w.q_2, so it passes where q_2 is asked for.
package w;

public final class ViewModelState extends q_2 {
    ViewModelState() {
    }
}
