/*
 * Supplies ProgressAndExceptionDelegateImpl objects through Dagger's Factory interface: one shared
 * factory object, and a new delegate built on every get call.
 */
package com.ixdezo.common.viewmodel;

import dagger.internal.Factory;

public final class ProgressAndExceptionDelegateImpl_Factory implements Factory<ProgressAndExceptionDelegateImpl> {

	@Override
	public ProgressAndExceptionDelegateImpl get() {
		return newInstance();
	}

	/**
	 * Create a factory.
	 */
	public static ProgressAndExceptionDelegateImpl_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Creates a new instance of the ProgressAndExceptionDelegateImpl.
	 */
	public static ProgressAndExceptionDelegateImpl newInstance() {
		return new ProgressAndExceptionDelegateImpl();
	}

	private static final class InstanceHolder {

		/**
		 * The JVM initializes this field once, when create first touches the holder class, so no
		 * locking is needed.
		 */
		private static final ProgressAndExceptionDelegateImpl_Factory INSTANCE = new ProgressAndExceptionDelegateImpl_Factory();
	}
}
