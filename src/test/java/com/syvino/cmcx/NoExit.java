package com.syvino.cmcx;

import java.security.Permission;

/**
 * Test helper: turns System.exit into an exception, so a path that ends the app can be run
 * without ending the test JVM.
 */
public final class NoExit extends SecurityManager {

	@Override
	public void checkExit(int status) {
		throw new SecurityException("System.exit");
	}

	@Override
	public void checkPermission(Permission perm) {
	}

	/** Runs the action; true when it called System.exit. */
	public static boolean exits(Runnable action) {
		System.setSecurityManager(new NoExit());
		try {
			action.run();
			return false;
		} catch (SecurityException e) {
			return "System.exit".equals(e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}
}
