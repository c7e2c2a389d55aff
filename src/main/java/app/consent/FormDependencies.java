package app.consent;

/** The parts a consent form is built from. */
public final class FormDependencies {
    public Object delegates;
    public Object formFactory;
    public Object listener;
    public Object sdk;
    public Object formData;
}
