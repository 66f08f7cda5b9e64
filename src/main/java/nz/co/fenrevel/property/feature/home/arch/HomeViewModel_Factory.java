/*
 * Assembles a HomeViewModel from seven collaborators: recent searches, favourites, the session,
 * application config, the onboarder, the review prompter and platinum recommendations. Callers
 * either build this factory once through create() and call get() for each view model, or pass
 * ready objects straight to newInstance(). get() resolves every provider on each call, so a
 * provider that is not scoped hands over a fresh object each time. The factory holds only the
 * providers and keeps no other state.
 */
package nz.co.fenrevel.property.feature.home.arch;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.configuration.Onboarder;
import nz.co.fenrevel.property.feature.base.configuration.UserReviewPrompter;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.favourite.repository.FavouritesRepository;
import nz.co.fenrevel.property.feature.home.repository.PlatinumRecommendationRepository;
import nz.co.fenrevel.property.feature.home.repository.RecentSearchesRepository;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<RecentSearchesRepository> recentSearchesRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  private final Provider<Onboarder> onboarderProvider;

  private final Provider<UserReviewPrompter> userReviewPrompterProvider;

  private final Provider<PlatinumRecommendationRepository> platinumRecommendationsRepositoryProvider;

  public HomeViewModel_Factory(
      Provider<RecentSearchesRepository> recentSearchesRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<Session> sessionProvider, Provider<ApplicationConfig> applicationConfigProvider,
      Provider<Onboarder> onboarderProvider,
      Provider<UserReviewPrompter> userReviewPrompterProvider,
      Provider<PlatinumRecommendationRepository> platinumRecommendationsRepositoryProvider) {
    // Each provider is only stored here, and nothing is resolved until get(), so building the
    // factory touches none of the dependencies.
    this.recentSearchesRepositoryProvider = recentSearchesRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.applicationConfigProvider = applicationConfigProvider;
    this.onboarderProvider = onboarderProvider;
    this.userReviewPrompterProvider = userReviewPrompterProvider;
    this.platinumRecommendationsRepositoryProvider = platinumRecommendationsRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The argument order must match newInstance's parameter list, which mirrors the HomeViewModel
    // constructor, so adding a dependency means changing the field, constructor, create(), get()
    // and newInstance() together.
    return newInstance(recentSearchesRepositoryProvider.get(), favouritesRepositoryProvider.get(), sessionProvider.get(), applicationConfigProvider.get(), onboarderProvider.get(), userReviewPrompterProvider.get(), platinumRecommendationsRepositoryProvider.get());
  }

  /**
   * Only wraps the providers in a new factory, and nothing is fetched from them at this point.
   */
  public static HomeViewModel_Factory create(
      Provider<RecentSearchesRepository> recentSearchesRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<Session> sessionProvider, Provider<ApplicationConfig> applicationConfigProvider,
      Provider<Onboarder> onboarderProvider,
      Provider<UserReviewPrompter> userReviewPrompterProvider,
      Provider<PlatinumRecommendationRepository> platinumRecommendationsRepositoryProvider) {
    return new HomeViewModel_Factory(recentSearchesRepositoryProvider, favouritesRepositoryProvider, sessionProvider, applicationConfigProvider, onboarderProvider, userReviewPrompterProvider, platinumRecommendationsRepositoryProvider);
  }

  /**
   * Takes concrete objects and bypasses the providers entirely, which suits callers that already
   * hold the dependencies; it adds no checks of its own before calling the constructor.
   */
  public static HomeViewModel newInstance(RecentSearchesRepository recentSearchesRepository,
      FavouritesRepository favouritesRepository, Session session,
      ApplicationConfig applicationConfig, Onboarder onboarder,
      UserReviewPrompter userReviewPrompter,
      PlatinumRecommendationRepository platinumRecommendationsRepository) {
    return new HomeViewModel(recentSearchesRepository, favouritesRepository, session, applicationConfig, onboarder, userReviewPrompter, platinumRecommendationsRepository);
  }
}
