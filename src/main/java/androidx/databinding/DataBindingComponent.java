package androidx.databinding;

/**
 * The app's binding component, which data binding generates per app. No layout of this app
 * uses an instance binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
