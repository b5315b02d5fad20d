package com.ixdezo.maintenance.ui;

/**
 * Fills MaintenanceFragment's injected members. Call it before the fragment uses them.
 */
public interface MaintenanceFragment_GeneratedInjector {
  void injectMaintenanceFragment(MaintenanceFragment maintenanceFragment);
}
