/*
 * Starts registered services in two steps. bootstrap runs each analytics component on the calling
 * thread, while scheduleStart starts the activity components on a new background thread and
 * returns at once.
 */
package app.services

import registry.ServiceRegistry

class ServiceLifecycle(
    private val services: ServiceRegistry,
) {
    fun bootstrap() {
        services.getAllServices(AnalyticsComponent::class.java).forEach {
            it.bootstrap()
        }
    }

    fun scheduleStart() {
        Thread {
            services.getAllServices(ActivityComponentImpl::class.java).forEach {
                it.start()
            }
        }.start()
    }
}
