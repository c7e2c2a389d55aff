package app.core;

/** The parts built for one consent form. */
public final class FormComponent {
    public final int kind;
    public Object self;
    public Object parent;
    public Object provider;
    public Object holder;
    public Object callbacks;
    public Object path;
    public Object formFactory;

    public FormComponent(int kind) {
        this.kind = kind;
    }
}
