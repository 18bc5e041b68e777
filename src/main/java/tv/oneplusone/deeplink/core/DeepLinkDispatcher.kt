package tv.oneplusone.deeplink.core

import android.content.Intent
import app.deeplink2.DeepLinkProcessor
import app.deeplink2.DeepLinkResolver
import app.deeplink2.PellavexDeepLinkResolver
import deeplink2.DeepLinkSource
import deeplink2.Throttle
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.IntentAction
import tv.oneplusone.deeplink.api.models.NavigationCommand
import kotlin.coroutines.cancellation.CancellationException

/**
 * Основной диспетчер для обработки Deep Links.
 *
 * Использует провайдеры для извлечения данных из ссылки,
 * проверяет их через guards, выбирает стратегию обработки
 * и возвращает готовую навигационную команду.
 *
 * @property providers список реализаций PellavexDeepLinkResolver
 * @property guards список реализаций DeepLinkResolver для проверки доступа
 * @property strategies список реализаций DeepLinkProcessor
 */
class DeepLinkDispatcher(
    private val providers: Set<@JvmSuppressWildcards PellavexDeepLinkResolver>,
    private val guards: Set<@JvmSuppressWildcards DeepLinkResolver>,
    private val strategies: Set<@JvmSuppressWildcards DeepLinkProcessor>,
) {

    /**
     * Проверяет, может ли любой из провайдеров обработать указанную ссылку.
     *
     * @param source исходный объект Deep Link (строка или объект Intent)
     * @return true если хотя бы один провайдер считает ссылку обрабатываемой
     */
    fun canHandle(source: DeepLinkSource): Boolean {
        // Uses the same predicate as the resolver choice in dispatch, so true here means dispatch
        // gets past its first step.
        return providers.any { it.canResolvePellavex(source) }
    }

    /**
     * Асинхронно обрабатывает входной Deep Link и возвращает навигационную команду.
     *
     * Процесс:
     * 1. Извлекает данные через подходящий провайдер
     * 2. Определяет тип контента и действие Intent
     * 3. Проверяет ресурс через guards (если guard блокирует, возвращает команду без навигации)
     * 4. Находит подходящую стратегию для обработки
     * 5. Возвращает результат обработки стратегии
     *
     * @param source исходный объект Deep Link (строка или объект Intent)
     * @return команда навигации для передачи в UI
     */
    suspend fun dispatch(source: DeepLinkSource): NavigationCommand {
        // Находим первый провайдер, который может обработать ссылку
        val resolver = providers.firstOrNull { it.canResolvePellavex(source) }
            ?: return unresolvedCommand(source)

        // Извлекаем информацию через найденный провайдер с защитой от исключений
        val info = safeGetInfo(resolver, source)
            ?: return unresolvedCommand(source)

        // Определяем тип контента и действие Intent
        val contentType = resolveContentType(info)
        // The action comes from the source, not from the resolved target.
        val intentAction = resolveIntentAction(source)

        // Проверяем через guard
        if (isBlockedByGuard(contentType, intentAction)) {
            // A blocked link returns the same empty UpdateIntent as an unresolved one, so the
            // caller cannot tell the two apart.
            return noNavigationCommand()
        }

        // Ищем подходящую стратегию
        val strategy = findStrategy(info)
            ?: error("No strategy registered for info type: ${info::class.simpleName}")

        // Возвращаем результат обработки
        return strategy.process(info, source)
    }

    private fun noNavigationCommand(): NavigationCommand {
        return NavigationCommand.UpdateIntent(intentData = null, disableIntentAction = false)
    }

    private fun unresolvedCommand(source: DeepLinkSource): NavigationCommand {
        return NavigationCommand.UpdateIntent(intentData = null, disableIntentAction = false)
    }

    /**
     * ACTION_VIEW is checked before the enum lookup and always maps to DEEP_LINK. A null or
     * unknown action falls back to DEFAULT, and URI strings always get DEFAULT.
     */
    private fun resolveIntentAction(source: DeepLinkSource): IntentAction {
        return when (source) {
            is DeepLinkSource.FromIntent -> {
                val action = source.intent.action
                when (action) {
                    Intent.ACTION_VIEW -> IntentAction.DEEP_LINK
                    else -> IntentAction.entries.find { it.actionName == action } ?: IntentAction.DEFAULT
                }
            }
            is DeepLinkSource.FromUriString -> IntentAction.DEFAULT
        }
    }

    /**
     * Only the listed target types carry a content type. Every other target gives null, and guards
     * are then matched on null.
     */
    private fun resolveContentType(info: DeepLinkTarget): DeepLinkContentType? {
        return when (info) {
            is DeepLinkTarget.ContentInfo -> info.contentType
            is DeepLinkTarget.PackageInfo -> info.contentType
            is DeepLinkTarget.CodeInfo -> info.contentType
            is DeepLinkTarget.AccountInfo -> info.contentType
            is DeepLinkTarget.AccountCreate -> info.contentType
            is DeepLinkTarget.PackageDetails -> info.contentType
            is DeepLinkTarget.ActorPage -> info.contentType
            is DeepLinkTarget.PromoCode -> info.contentType
            else -> null
        }
    }

    /**
     * When several strategies match, the Set's iteration order decides. If none matches, dispatch
     * throws an IllegalStateException.
     */
    private fun findStrategy(info: DeepLinkTarget): DeepLinkProcessor? =
        strategies.firstOrNull { it.targetClass.isInstance(info) }

    /**
     * Guards run in ascending priority and stop at the first Blocked result, so later guards are
     * not called.
     */
    private suspend fun isBlockedByGuard(
        contentType: DeepLinkContentType?,
        intentAction: IntentAction,
    ): Boolean {
        val applicableGuards = guards
            .filter { guard -> guard.canHandle(contentType, intentAction) }
            .sortedWith(PriorityComparator())

        return applicableGuards.any { guard ->
            val result = try {
                // Because any is inline, the return inside catch exits isBlockedByGuard with true:
                // a throwing guard blocks the link.
                guard.handle(contentType)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                // Ошибка guard считается блокировкой
                return true
            }
            result is Throttle.Blocked
        }
    }

    private suspend fun safeGetInfo(
        resolver: PellavexDeepLinkResolver,
        source: DeepLinkSource,
    ): DeepLinkTarget? {
        return try {
            // Any Throwable except cancellation becomes null, so dispatch returns the unresolved
            // command instead of propagating the error.
            resolver.resolvePellavex(source)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
    }

    private class PriorityComparator : Comparator<DeepLinkResolver> {
        override fun compare(a: DeepLinkResolver, b: DeepLinkResolver): Int {
            return compareValues(a.priority, b.priority)
        }
    }
}
