package app.page.loader;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.Executors;

import k.d_2;
import k.j_2;
import k.k_2;
import k.n.b_2;
import k.s.a;
import k.u.e_2;

/**
 * Subclasses supply createObservable(). Each subscribe method builds a fresh chain from it and
 * replaces the stored subscription, so cancel() and isStopped() only see the most recent one.
 */
public abstract class BaseRequest<T> {
	
	private final k.g_2 subscribeScheduler;
	
	private final k.g_2 observeScheduler;
	
	private k_2 subscription = e_2.b();
	private FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
	
	protected BaseRequest() {
		// Each instance built this way gets its own new single-thread executor.
		this(a.b(Executors.newSingleThreadExecutor()));
	}
	
	protected BaseRequest(k.g_2 subscribeScheduler) {
		this.subscribeScheduler = subscribeScheduler;
		this.observeScheduler = k.l.b.a.a();
	}
	
	/**
	 * crashlytics.recordException is attached in every variant, with or without the two
	 * schedulers.
	 */
	private d_2<T> buildPipeline() {
		return createObservable()
				.f(crashlytics::recordException)
				.G(subscribeScheduler)
				.v(observeScheduler);
	}
	
	protected abstract d_2<T> createObservable();
	
	public void run() {
		this.subscribeWithError(t -> {}, e -> {});
	}
	
	public void subscribeWith(final j_2<T> input) {
		this.subscription = buildPipeline().C(input);
	}
	
	public void subscribeNext(b_2<T> subscriber) {
		this.subscribeWithError(subscriber, e -> {});
	}
	
	public void subscribeWithError(b_2<T> subscriber, b_2<Throwable> fallback) {
		this.subscription = buildPipeline().E(subscriber, fallback);
	}
	
	public void subscribeWithComplete(b_2<T> subscriber, b_2<Throwable> fallback, k.n.a callback) {
		this.subscription = buildPipeline().F(subscriber, fallback, callback);
	}
	
	public void subscribeNoScheduling(b_2<T> subscriber) {
		this.subscription = createObservable().f(crashlytics::recordException).E(subscriber, e -> {});
	}
	
	public void subscribeNoSchedulingWithError(b_2<T> subscriber, b_2<Throwable> fallback) {
		this.subscription = createObservable().f(crashlytics::recordException).E(subscriber, fallback);
	}
	
	/**
	 * The result is not stored, so cancel() and isStopped() do not reach it.
	 */
	public d_2<T> createPipeline() {
		return createObservable().f(crashlytics::recordException);
	}
	
	public boolean isStopped() {
		return this.subscription.c();
	}
	
	public void cancel() {
		if (!this.subscription.c()) {
			this.subscription.d();
		}
	}
}
