package app.scheduling;

/** The shared scheduler behind the dispatchers (kotlinx.coroutines' DefaultScheduler). */
public final class SchedulerDefaults {

    public static final ScheduledDispatcher dispatcher = new ScheduledDispatcher(Runtime.getRuntime().availableProcessors(), 2097150, 60000000000L, "DefaultDispatcher") {
    };
}
