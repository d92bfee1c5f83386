/*
 * Bundles the refresh, prepend and append load states with the source LoadStates and an optional
 * mediator LoadStates, and gives the type value semantics by comparing, hashing and printing all
 * five fields. Equality demands the exact same runtime class, so a subclass instance never equals
 * a plain one.
 */
package app.paging

import androidx.paging.LoadState
import androidx.paging.LoadStates

public class CombinedLoadStates(
  public val refresh: LoadState,
  public val prepend: LoadState,
  public val append: LoadState,
  public val source: LoadStates,
  public val mediator: LoadStates?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as CombinedLoadStates

    if (refresh != other.refresh) return false
    if (prepend != other.prepend) return false
    if (append != other.append) return false
    if (source != other.source) return false
    if (mediator != other.mediator) return false

    return true
  }

  override fun hashCode(): Int {
    var result = refresh.hashCode()
    result = 31 * result + prepend.hashCode()
    result = 31 * result + append.hashCode()
    result = 31 * result + source.hashCode()
    // A null mediator contributes 0, so instances without a mediator still hash consistently.
    result = 31 * result + (mediator?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CombinedLoadStates(refresh=$refresh, prepend=$prepend, append=$append, " +
      "source=$source, mediator=$mediator)"
  }
}
