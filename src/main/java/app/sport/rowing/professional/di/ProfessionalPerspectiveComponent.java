package app.sport.rowing.professional.di;

import com.jalmezo.sport.ui.main.rowing.professional.ProfessionalPerspectiveFragment;

/**
 * Injection entry point; inject() casts generatedComponent() to this type.
 */
public interface ProfessionalPerspectiveComponent {
    void injectProfessionalPerspectiveFragment(ProfessionalPerspectiveFragment professionalPerspectiveFragment);
}
