package androidx.databinding;

/** The binding component interface that data binding expects the app to provide; the app binds no adapters through it. */
public interface DataBindingComponent {
}
