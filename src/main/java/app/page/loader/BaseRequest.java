/*
 * Base for one-shot RxJava requests. Subclasses supply createObservable, and the subscribe methods
 * wrap it so that errors are reported to Crashlytics, work runs on subscribeScheduler and results
 * arrive on the Android main thread. Every subscribe call builds a fresh pipeline and replaces the
 * stored subscription, so cancel and isStopped act only on the latest one.
 */
package app.page.loader;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public abstract class BaseRequest<T> {
	
	private final rx.Scheduler subscribeScheduler;
	
	private final rx.Scheduler observeScheduler;
	
	private Subscription subscription = Subscriptions.empty();
	private FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
	
	protected BaseRequest() {
		// Each instance built this way gets its own single-thread executor, whose thread ends after
		// a minute idle.
		this(Schedulers.from(new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>())));
	}
	
	protected BaseRequest(rx.Scheduler subscribeScheduler) {
		this.subscribeScheduler = subscribeScheduler;
		this.observeScheduler = rx.android.schedulers.AndroidSchedulers.mainThread();
	}
	
	private Observable<T> buildPipeline() {
		// doOnError comes before the scheduling operators, so the Crashlytics report happens
		// before the caller's error action runs.
		return createObservable()
				.doOnError(crashlytics::recordException)
				.subscribeOn(subscribeScheduler)
				.observeOn(observeScheduler);
	}
	
	protected abstract Observable<T> createObservable();
	
	public void run() {
		// Errors are still recorded by doOnError and then dropped by the empty handler, instead of
		// raising OnErrorNotImplementedException.
		this.subscribeWithError(t -> {}, e -> {});
	}
	
	public void subscribeWith(final Subscriber<T> input) {
		this.subscription = buildPipeline().subscribe(input);
	}
	
	public void subscribeNext(Action1<T> subscriber) {
		this.subscribeWithError(subscriber, e -> {});
	}
	
	public void subscribeWithError(Action1<T> subscriber, Action1<Throwable> fallback) {
		this.subscription = buildPipeline().subscribe(subscriber, fallback);
	}
	
	public void subscribeWithComplete(Action1<T> subscriber, Action1<Throwable> fallback, rx.functions.Action0 callback) {
		this.subscription = buildPipeline().subscribe(subscriber, fallback, callback);
	}
	
	public void subscribeNoScheduling(Action1<T> subscriber) {
		// No schedulers are added here, so work and delivery use whatever thread the observable
		// itself runs on. For the Observable.create loaders shown, that is the calling thread.
		this.subscription = createObservable().doOnError(crashlytics::recordException).subscribe(subscriber, e -> {});
	}
	
	public void subscribeNoSchedulingWithError(Action1<T> subscriber, Action1<Throwable> fallback) {
		this.subscription = createObservable().doOnError(crashlytics::recordException).subscribe(subscriber, fallback);
	}
	
	public Observable<T> createPipeline() {
		// Returns without subscribing, so subscription is not updated and cancel does not reach
		// what the caller subscribes to.
		return createObservable().doOnError(crashlytics::recordException);
	}
	
	public boolean isStopped() {
		return this.subscription.isUnsubscribed();
	}
	
	public void cancel() {
		if (!this.subscription.isUnsubscribed()) {
			this.subscription.unsubscribe();
		}
	}
}
